package app.pub;

/**
 * This is the base of each service interface that is looked up through PubService.
 */
public interface PluginInfo {

    String getName(); //当前Service 名称

    String getVersion(); //当前Service的版本号

}
