package com.ixratia.investment.jsbridge;

/**
 * The object the industry-tree page finds under the name "updateTreeData". The tree data itself
 * reaches the page through the bridge handler of the same name (DataFragment.updateIndustryTree),
 * so this object exposes no methods of its own.
 */
public class TreeDataJsInterface {

    public TreeDataJsInterface() {
    }
}
