package com.example.controlsplus.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.awt.Rectangle;
import java.util.List;

import net.minecraft.client.KeyMapping;

/** A key drawn on the visualizer: its box (left and top edges in), label and bindings. */
final class KeyBox extends Rectangle {

    /** None, one, or two or more bindings. */
    enum State {
        UNBOUND, SINGLE, CONFLICT
    }

    final String label;
    final InputConstants.Key key;
    final List<KeyMapping> bindings;

    KeyBox(int x, int y, int width, int height, String label, InputConstants.Key key,
           List<KeyMapping> bindings) {
        // Rectangle's contains takes the left and top edges only: x 10, width 30 covers 10 up to
        // but not 40.
        super(x, y, width, height);
        this.label = label;
        this.key = key;
        this.bindings = bindings;
    }

    int bindingCount() {
        return bindings.size();
    }

    State state() {
        // Two or more bindings on one key count as a conflict.
        return bindings.isEmpty() ? State.UNBOUND : bindings.size() == 1 ? State.SINGLE : State.CONFLICT;
    }
}
