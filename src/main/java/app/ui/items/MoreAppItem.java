package app.ui.items;

/**
 * An entry of the more-apps dialog: its name, a drawable id as its icon, and its store id.
 */
public class MoreAppItem {
    public String name;
    public int icon;
    public String appId;

    /**
     * Arguments are stored without checks; appId is handed back unchanged by getAppId.
     */
    public MoreAppItem(String name, int icon, String appId) {
        this.name = name;
        this.icon = icon;
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getAppId() {
        return appId;
    }
}
