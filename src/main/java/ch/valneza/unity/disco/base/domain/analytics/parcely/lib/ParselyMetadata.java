package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Metadata sent with a Parse.ly event; only the fields that are set go into the map.
 */
public class ParselyMetadata {
    public ArrayList<String> tags;
    public String link;
    public String title;
    public ArrayList<String> authors;
    public String section;
    public String thumbUrl;
    public Calendar pubDate;

    public ParselyMetadata(@Nullable ArrayList<String> tags, @Nullable String link, @Nullable String title,
            @Nullable ArrayList<String> authors, @Nullable String section, @Nullable String thumbUrl,
            @Nullable Calendar pubDate) {
        this.tags = tags;
        this.link = link;
        this.title = title;
        this.authors = authors;
        this.section = section;
        this.thumbUrl = thumbUrl;
        this.pubDate = pubDate;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (tags != null) map.put("tags", tags);
        if (link != null) map.put("link", link);
        if (title != null) map.put("title", title);
        if (authors != null) map.put("authors", authors);
        if (section != null) map.put("section", section);
        if (thumbUrl != null) map.put("thumb_url", thumbUrl);
        if (pubDate != null) map.put("pub_date_tmsp", pubDate.getTimeInMillis() / 1000);
        return map;
    }
}
