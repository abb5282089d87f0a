/*
 * Gives the SDK the app's config string plus two yes-or-no answers, about manual ads and install
 * expiry.
 */
package vch.qqf.common.loader;

/**
 * 应用数据提供者，由应用实现（DataLoaderImpl）
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
