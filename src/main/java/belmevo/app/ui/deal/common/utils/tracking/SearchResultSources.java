/*
 * Holds the source names whose item events carry the last search term; repeated entries don't
 * change contains().
 */
package belmevo.app.ui.deal.common.utils.tracking;

import java.util.Arrays;
import java.util.List;

public @interface SearchResultSources {
    List<String> searchSources = Arrays.asList(
            "SearchResult_List",
            "SearchResult_List",
            "SearchResult_Index",
            "SearchResult_Index"
    );
}
