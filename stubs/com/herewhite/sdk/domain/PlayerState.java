// Stand-in for the Herewhite (netless) whiteboard SDK 2.x (not served by any registry here): the state of a replay player.
package com.herewhite.sdk.domain;

public class PlayerState extends WhiteDisplayerState {
    public PlayerState(SceneState sceneState) {
        super(sceneState);
    }
}
