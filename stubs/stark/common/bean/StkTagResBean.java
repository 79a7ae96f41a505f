// Stands in for the stark framework's content tag bean (filled by Gson).
package stark.common.bean;

public class StkTagResBean {
    private String hashId, name, url;

    public String getHashId() { return hashId; }
    public String getName() { return name; }
    public String getUrl() { return url; }
}
