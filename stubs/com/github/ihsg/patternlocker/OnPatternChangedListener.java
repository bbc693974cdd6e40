// Stand-in for PatternLocker (com.github.ihsg.patternlocker.OnPatternChangedListener): what a PatternLockerView reports while a pattern is drawn: its start, each newly crossed cell, the finished pattern (cell indexes 0-8 in crossing order) and its clearing.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangedListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    void onClear(PatternLockerView view);
}
