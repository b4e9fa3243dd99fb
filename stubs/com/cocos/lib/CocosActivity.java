// Stand-in for the game engine's activity (the engine can't be had here): its game view is a plain
// dark surface, the place the engine would render the game.
package com.cocos.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public class CocosActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View gameView = new View(this);
        gameView.setBackgroundColor(Color.rgb(20, 30, 48));
        setContentView(gameView);
    }
}
