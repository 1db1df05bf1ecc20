package com.ixratia.investment.utils;

/**
 * The same helpers as ViewUtils under the other name the code uses: every static member and
 * SaveBmpCallback are inherited from ViewUtils.
 */
public class ResourceUtils extends ViewUtils {

    /** The share-picture callback under the name OrgProfileActivity implements. */
    public interface SaveViewCallback extends SaveBmpCallback {
    }

    private ResourceUtils() {
    }
}
