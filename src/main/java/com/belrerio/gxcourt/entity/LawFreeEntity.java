/*
 * Holds a name and a cost as a double, read through getters only; a missing cost reads as 0.0.
 */
package com.belrerio.gxcourt.entity;

/**
 * The lawyer deposit to pay.
 */
public class LawFreeEntity {
    public static class DataBean {
        private String name;
        private double cost;

        public String getName() {
            return name;
        }

        public double getCost() {
            return cost;
        }
    }
}
