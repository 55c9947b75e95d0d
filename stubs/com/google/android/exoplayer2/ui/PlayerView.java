// Stand-in for ExoPlayer's PlayerView: a FrameLayout that takes the player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.d.b.b.x1;

public class PlayerView extends FrameLayout {
    public x1 player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored here; ExoPlayer's view also shows the player's video.
     */
    public void setPlayer(x1 player) {
        this.player = player;
    }
}
