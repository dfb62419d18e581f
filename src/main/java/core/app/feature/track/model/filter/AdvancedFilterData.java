package core.app.feature.track.model.filter;

/**
 * The parcel list's filter, saved as JSON. filterType 1 to 3 are the quick filters (unread, last
 * 24 hours, last 3 days), 4 the advanced filter, which matches the set ones of tag, package state
 * and carrier; a null criterion matches anything.
 */
public class AdvancedFilterData {
    private Integer filterType;
    private Integer tagId;
    private Integer resultId;
    private Integer carrierId;

    public Integer getFilterType() {
        return filterType;
    }

    public void setFilterType(Integer filterType) {
        this.filterType = filterType;
    }

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    /**
     * The package state to match.
     */
    public Integer getResultId() {
        return resultId;
    }

    public void setResultId(Integer resultId) {
        this.resultId = resultId;
    }

    public Integer getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(Integer carrierId) {
        this.carrierId = carrierId;
    }
}
