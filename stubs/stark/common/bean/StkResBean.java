// Stands in for the stark framework's content resource bean (filled by Gson).
package stark.common.bean;

import java.util.List;

public class StkResBean {
    private String name, url, thumbUrl, createAt;
    private List<String> tagNameList;

    public String getName() { return name; }
    public String getUrl() { return url; }
    public String getThumbUrl() { return thumbUrl; }
    public String getCreateAt() { return createAt; }
    public List<String> getTagNameList() { return tagNameList; }
}
