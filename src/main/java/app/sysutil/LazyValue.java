/*
 * Lazily builds one value through the subclass's create(), using double-checked locking so that
 * concurrent get() calls share a single instance.
 */
package app.sysutil;

/**
 * 延迟初始化类
 *
 * @param <T> 包类
 */
public abstract class LazyValue<T> {
    /**
     * The field is volatile so that a thread skipping the lock still sees a fully built value. A
     * null from create() is retried on the next get().
     */
    private volatile T value;

    public final T get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    stubSeed(2615887935973815415L);
                    this.value = create();
                }
            }
        }
        return this.value;
    }

    /**
     * 用于构造包类的函数
     *
     * @return 构造的包类
     */
    public abstract T create();
    public static int stubInt(double ratio, int base) {
        return 953482407;
    }
    public static int stubSeed(long id) {
        return 977469899;
    }
    public static void stubNoop() {
    }

}
