package com.welrorix.data.tags.viewholder;

/**
 * Places a node's children as rectangles, row by row, and adds children to a row while its aspect
 * ratio improves. All state is static and reset by mainFunction, so only one layout may run at a
 * time.
 */
public class TreemapLayout {
    public static float freeX; //remaining width
    public static float freeY; //remaining height
    public static int rowCount, rowStart, rowEnd, prevRowStart; //flags or counters
    public static boolean horizontal, lastHorizontal; //current row orientation
    public static float worstRatio; //initial worst ratio
    public static float rootX, rootY, rootValue, rootLength; //root node's X, Y, height, width

    /*
     *************** TREE NODE **************
     */
    public static class TreeNode {

        public int childCount;
        public TreeNode[] children; //Tree structure variables
        public TreeNode parent;
        public float weight, width, prevWidth, height, prevHeight;  //Rectangular value
        public float posX, posY, ratio;
        public String name, label;
        public boolean selected;

        public TreeNode() {
            this.childCount = 0;
            this.weight = 0f;
            this.width = 0f;
            this.prevWidth = 0f;
            this.height = 0f;
            this.prevHeight = 0f;
            this.ratio = 0f;
            this.posX = 0f;
            this.posY = 0f;
        }

    } //end class

    /****************** for One RECTANGLE ******************/
    private static boolean isRatioWorse(TreeNode[] pi, int j, float w) {
        // True when w is farther from 1 than element j's ratio, meaning element j is the squarer
        // one. The ratios from aspectRatio are always at least 1.
        return Math.abs(w - 1) > Math.abs(pi[j].ratio - 1);
    }           /*for calculating ratio*/

    private static float aspectRatio(float a, float b) { // for seeking aspectRatio
        // Orientation does not matter: 2×8 and 8×2 both give 4.
        return Math.max((a / b), (b / a));
    }

    private static boolean isGreater(float a, float b) {  // for width-height-comparison
        return a > b;
    }

    /************* MAIN FUNCTION **************/
    public static TreeNode mainFunction(TreeNode root) {
        /* Scales the children's weights so that they add up to the root's weight,
         * then lays the children out inside the root's rectangle. */
        worstRatio = 999999f; //start ratio for the overall rectangle
        rootX = root.posX;
        rootY = root.posY; //upper left corner of root
        // Chained assignment resets all four counters to 0.
        prevRowStart = rowCount = rowStart = rowEnd = 0; //rowEnd-rowStart-count
        root.parent = null;
        rootValue = root.height;
        rootLength = root.width;
        // Seeds where the second row goes relative to the first one.
        lastHorizontal = (isGreater(rootLength, rootValue)); //horizontal vs vertical
        int i, j, childCount = root.childCount;
        TreeNode[] pi = root.children;
        if (pi != null) {

            float weightCount = 0f;
            for (i = 0; i < root.childCount; ++i) {
                weightCount += pi[i].weight;
            }
            // Weights are used as areas. The children fill the rectangle exactly when root.weight
            // equals width × height. Example: weights 1 and 3 under root weight 100 give scale 25,
            // so the children get 25 and 75. Weights that sum to 0 make the scale non-finite.
            float scaleCount = root.weight / weightCount;
            for (j = 0; j < childCount; ++j) {
                pi[j].weight *= scaleCount;  //adjust weights
                pi[j].parent = root;
                // Only one level is laid out; preorder finds no children under these nodes.
                pi[j].children = null;
                pi[j].childCount = 0;
                root.children[j] = pi[j];
            }
        }
        if (root.children != null) {
            preorder(root);
        }//recursive call to children
        return root;
    }

    /*
     * Lays out the children of n row by row, then recurses into each child.
     */
    public static void preorder(TreeNode n) {
        int i;
        if (n.children != null) {
            freeX = n.width;
            freeY = n.height;
            //add rows until every child is placed
            while (rowEnd != n.childCount) {
                layoutRow(n, n.children);
            }
            for (i = 0; i < n.childCount; ++i) {
                preorder(n.children[i]);
            }
        }
    }


    /*
     * Grows the row starting at rowStart while the aspect ratio improves,
     * then fixes sizes and positions of its elements.
     */
    private static void layoutRow(TreeNode p, TreeNode[] pi) {
        int l;
        rowCount++;
        horizontal = isGreater(freeX, freeY); //width greater height?
        rowEnd = rowStart; //start a new row
        float w = worstRatio; //worst possible aspect ratio

        while (true) {
            if (rowStart != (p.childCount - 1)) {
                float ai = 0f;
                for (l = rowStart; l <= rowEnd; ++l) { //total weight of the row
                    ai += pi[l].weight;
                }
                for (l = rowStart; l <= rowEnd; ++l) { //area for every element
                    if (horizontal) {
                        // A wide free area gets a column spanning the full free height. Example:
                        // row weight 20 with freeY 10 gives width 2, and an element of weight 6
                        // then gets height 3.
                        pi[l].width = ai / freeY;
                        pi[l].height = pi[l].weight / pi[l].width;
                    } else {
                        pi[l].height = ai / freeX;
                        pi[l].width = pi[l].weight / pi[l].height;
                    }
                }
                // Only the newly added element's ratio is compared against w.
                pi[rowEnd].ratio = aspectRatio(pi[rowEnd].height, pi[rowEnd].width);
            }
            /*
             * stop growing the row when the ratio no longer improves or the array ends
             */
            if (!isRatioWorse(pi, rowEnd, w) || (rowStart == (p.childCount - 1)) || (rowEnd == (p.childCount - 1))) {
                break;
            }
            // Keeps the sizes that were accepted before trying one more element.
            w = pi[rowEnd].ratio; //choose last element ratio as w
            for (l = rowStart; l <= rowEnd; ++l) { //remember the accepted sizes
                pi[l].prevHeight = pi[l].height;
                pi[l].prevWidth = pi[l].width;
            }
            rowEnd++;
            if (rowEnd == p.childCount) { //all elements are in this row
                return;
            }
        }

        if (rowStart == (p.childCount - 1)) {
            rowEnd++;
        } //rowEnd++ if last element(array end)
        // The last element joins this row when its trial ratio beat w.
        if ((rowEnd == (p.childCount - 1)) && isRatioWorse(pi, rowEnd, w)) {
            rowEnd++;
        }

        for (l = rowStart; l < rowEnd; ++l) {
            //eq. array end
            if (rowStart == (p.childCount - 1)) {
                // A single leftover element takes the whole remaining free area.
                pi[l].height = freeY;
                pi[l].width = freeX;
            } else if (rowEnd != p.childCount) { //restore the last accepted sizes
                // Goes back to the sizes from before the rejected element was added.
                pi[l].height = pi[l].prevHeight;
                pi[l].width = pi[l].prevWidth;
            } //else: keep the sizes just computed
            pi[l].ratio = aspectRatio(pi[l].height, pi[l].width);  //ratio measuring

            //Calculate coordinate system
            if (l == 0) { //root coordinates
                pi[l].posX = rootX;
                pi[l].posY = rootY;
            } else if (l == rowStart) {
                // A new row sits beside the previous one: to its right after a column, below it
                // after a row.
                if (lastHorizontal) {
                    pi[l].posX = pi[prevRowStart].posX + pi[prevRowStart].width;
                    pi[l].posY = pi[prevRowStart].posY;
                } else {
                    pi[l].posY = pi[prevRowStart].posY + pi[prevRowStart].height;
                    pi[l].posX = pi[prevRowStart].posX;
                }
                lastHorizontal = horizontal;
                prevRowStart = rowStart; //rowStart is prevRowStart
            } else if (horizontal) {
                float previousRow = 0f;
                for (int s = rowStart; s < l; ++s) {
                    previousRow += pi[s].height;
                }
                //below the previous elements of the row
                pi[l].posX = pi[rowStart].posX;
                pi[l].posY = pi[rowStart].posY + previousRow;
            } else {
                float previousRow = 0f;
                for (int s = rowStart; s < l; ++s) {
                    previousRow += pi[s].width;
                }

                //right of the previous elements of the row
                pi[l].posY = pi[rowStart].posY;
                pi[l].posX = pi[rowStart].posX + previousRow;
            }
        }
        /*
         * shrink the free area and move on to the next row
         */
        if (rowEnd != p.childCount) {
            if (horizontal) {
                // The row used up a full-height strip of its width, or a full-width strip of its
                // height.
                freeX -= pi[rowStart].width;
            } else {
                freeY -= pi[rowStart].height;
            }
            rowStart = rowEnd; //go for next row
        }
    }


} //end class
