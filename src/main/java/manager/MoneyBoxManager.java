package manager;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import pub.core.egret.moneybox.bean.MoneyBoxModel;

import app.codec.StringDecryptor;

import app.pub.PubService;

import app.net.http.HttpRequest;

/**
 * 存钱罐数据：向服务器请求存钱罐的金币数、倒计时和能否领取，把最新的数据交给注册的页面
 */
public class MoneyBoxManager {

    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    // 最近一次请求到的存钱罐数据
    private MoneyBoxModel model;

    // 观察者
    private final MutableLiveData<MoneyBoxModel> liveModel = new MutableLiveData<>();

    private MoneyBoxManager() {
    }

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    public MoneyBoxModel getModel() {
        return model;
    }

    public void register(LifecycleOwner owner, Observer<MoneyBoxModel> observer) {
        liveModel.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        liveModel.removeObservers(owner);
    }

    public void requestData() {
        HttpRequest.getWithPath(PubService.getUiService().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel data) {
                        if (data != null) {
                            model = data;
                            liveModel.setValue(data);
                        }
                    }
                });
    }
}
