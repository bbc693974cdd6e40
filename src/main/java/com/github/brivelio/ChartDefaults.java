/*
 * Holds ten integer constants, each written as a compile-time sum, difference or literal. The
 * nested Values class mirrors them as public static fields, and the interface exposes its single
 * instance as instance.
 */
package com.github.brivelio;

import org.jetbrains.annotations.NotNull;

public interface ChartDefaults {

    /**
     * Sums are folded at compile time, so valueB is 330 and valueG is 45.
     */
    int valueB = 200 + 130;
    int valueC = 199 + 190;
    int valueD = 120 + 120;
    int valueE = 120 + 120;
    int valueF = 55 + 55;
    int valueG = 60 - 15;
    int valueH = 110 + 20;
    int valueI = 50 + 30;
    int valueJ = 15 + 65;
    int valueK = 135;

    final class Values {

        static final Values instance = new Values();

        /**
         * Each copy reads the interface constant with the same name, so editing a value there
         * changes it here too.
         */
        public static final int valueB = ChartDefaults.valueB;
        public static final int valueC = ChartDefaults.valueC;
        public static final int valueD = ChartDefaults.valueD;
        public static final int valueE = ChartDefaults.valueE;
        public static final int valueF = ChartDefaults.valueF;
        public static final int valueG = ChartDefaults.valueG;
        public static final int valueH = ChartDefaults.valueH;
        public static final int valueI = ChartDefaults.valueI;
        public static final int valueJ = ChartDefaults.valueJ;
        public static final int valueK = ChartDefaults.valueK;

        private Values() {
        }
    }

    @NotNull
    Values instance = Values.instance;
}
