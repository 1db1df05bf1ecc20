/*
 * Callbacks for a comment's delete and wall outcomes, plus a loading toggle.
 */
package com.ixratia.investment.live.view;

public interface CommentCallbackView {
    void commentDeleteSuccess();

    void commentInWallSuccess();

    void showLoadingDialog(boolean isLoading);
}
