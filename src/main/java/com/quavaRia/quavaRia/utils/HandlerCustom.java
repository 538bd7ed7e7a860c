/*
 * Counts seconds on the constructing thread's looper and reports each step to the controller,
 * starting as soon as the object is built. With sec 2 the controller gets START at once, then 0
 * and 1 one second apart, then DONE.
 */
package com.quavaRia.quavaRia.utils;

import android.os.Handler;

import com.quavaRia.quavaRia.callbacks.Controller;

public class HandlerCustom {

    Runnable runnable;
    Handler handler = new Handler();
    int counter;
    Controller controller;
    int sec;

    public HandlerCustom(Controller controller, int sec) {
        this.controller = controller;
        this.sec = sec;
        start();
    }

    private void start() {

        counter = 0;
        handler.removeCallbacks(runnable);
        controller.callback("START");

        runnable = new Runnable() {
            @Override
            public void run() {
                if (counter >= sec) {
                    controller.callback("DONE");
                    handler.removeCallbacks(runnable);
                } else {
                    controller.callback(String.valueOf(counter));
                    handler.postDelayed(runnable, 1000);

                }
                // The counter grows after each report, so the first tick reports 0.
                counter++;
            }
        };
        handler.postDelayed(runnable, 1000);
    }
}
