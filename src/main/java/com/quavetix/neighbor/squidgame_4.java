package com.quavetix.neighbor;

import android.content.Intent;
import android.os.Bundle;

/**
 * Menu screen opened from squidgame_8. Each button opens one screen: the guide list, the video and
 * the start screen.
 */
public class squidgame_4 extends b.b.k.c_2 {

    /**
     * Startup goes through this activity, so no new-task flag is needed despite the application
     * context.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.squidgame_4);
        // Each tap starts a screen without finishing this one, so back returns to the menu.
        findViewById(R.id.guides).setOnClickListener(v -> open(squidgame_2.class));
        findViewById(R.id.video).setOnClickListener(v -> open(squidgame_5.class));
        findViewById(R.id.start_screen).setOnClickListener(v -> open(squidgame_7.class));
    }
}
