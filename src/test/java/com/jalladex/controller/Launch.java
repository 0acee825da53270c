/*
 * Starts AppController for a user id, draws its window into target/screen.png and prints that
 * path.
 */
package com.jalladex.controller;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    public static AppController open(int userId) {
        // setup() runs create, start and resume, so the first page is already shown.
        return Robolectric.buildActivity(AppController.class, new Intent().putExtra(AppController.EXTRA_USER_ID, userId)).setup().get();
    }

    @Test
    public void start() throws Exception {
        // The user id comes from the userId system property, or 1 when unset.
        View screen = open(Integer.getInteger("userId", 1)).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
        System.out.println("target/screen.png");
    }
}
