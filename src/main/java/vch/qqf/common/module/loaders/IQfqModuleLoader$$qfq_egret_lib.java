/*
 * Registers the Egret module class under the service id "native_egret" in a map of ids to module
 * classes that the caller supplies.
 */
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.egret.EgretModule;

/**
 * qfq_egret_lib 的模块表，对应模块类上的 @ServiceIds
 */
public class IQfqModuleLoader$$qfq_egret_lib {

    public void loadInto(Map<String, Class<?>> moduleMap) {
        moduleMap.put("native_egret", EgretModule.class);
    }
}
