/*
 * Generic envelope that pairs a status, a message and a QfqExtModel with a payload of type T. It
 * has no logic. Status starts at 0 and the other fields start null.
 */
package pub.core.egret.storage;

public class QfqBaseDataModel<T> {

    private int status;
    private String msg;
    private QfqExtModel ext;

    /**
     * For example, QfqBaseDataModel<QfqUserModel> makes getModel return a QfqUserModel with no
     * cast.
     */
    private T model;

    public QfqExtModel getExt() {
        return ext;
    }

    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
