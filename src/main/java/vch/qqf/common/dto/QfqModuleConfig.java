/*
 * Plain data for one bottom-navigation tab: its name and fallback names, URL, title, icons and
 * colours, display switches, preloading and click action. An ext map holds any other settings, and
 * tmpPos is set in code.
 */
package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/**
 * 底部导航中一个模块的配置，由导航配置的 JSON 解析而来
 */
public class QfqModuleConfig {
    private String name;
    private List<String> backupNameList;
    private String url;
    private String title;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /**
     * 1 时预加载，-1 表示未配置、由模块决定
     */
    private int supportPreloading = -1;
    /**
     * 1 时点击不切换页面，只执行模块的动作
     */
    private int action;
    /**
     * Extra per-module settings that have no field of their own.
     */
    private Map<String, Object> ext;
    /**
     * 模块在底部栏中的位置
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    /**
     * True only for 1, so both the unset -1 and 0 read as false. Use getSupportPreloading to tell
     * unset from off.
     */
    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public int getAction() {
        return action;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getTmpPos() {
        return tmpPos;
    }

    /**
     * Being transient, tmpPos is skipped by serializers that honour that modifier, so it has to be
     * set here in code.
     */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
