package cn.alderex.libcoremodel.entity;

/**
 * A newer version of the app than the installed one.
 */
public class VersionBean {
    private String version;
    private String versionName;
    private String url;
    private String description;

    public String getVersion() {
        return version;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }
}
