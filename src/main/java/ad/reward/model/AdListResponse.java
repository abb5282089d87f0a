/*
 * Models a list response whose model field carries a list of QfqAdInfo entries, each with a title,
 * content, banner, link and pixel size, alongside a message, a status and a QTime value. All
 * fields change only through getters and setters, so whatever fills the object must call them, and
 * model stays null until setModel is called.
 */
package ad.reward.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse {
    private String message;
    private List<QfqAdInfo> model;
    /**
     * QTime and status start at 0, so a response that never has them set reads as 0 rather than as
     * missing.
     */
    private int QTime = 0;
    private int status = 0;

    /**
     * QfqAdInfo is an inner, non-static class, so each instance must be created through an
     * existing AdListResponse, for example outer.new QfqAdInfo().
     */
    public class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int height;
        private String title;
        private int type;
        private String url;
        private int width;

        public QfqAdInfo() {
        }

        public String getBanner() {
            return this.banner;
        }

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public String getTitle() {
            return this.title;
        }

        public int getType() {
            return this.type;
        }

        public String getUrl() {
            return this.url;
        }

        public int getWidth() {
            return this.width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    public String getMessage() {
        return this.message;
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public int getQTime() {
        return this.QTime;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
