package ads4;

public interface ErrorCallback {
 void onError(int code, String msg);
 /**
  * Success is reported apart from errors and carries no code.
  */
 void onSuccess();
}
