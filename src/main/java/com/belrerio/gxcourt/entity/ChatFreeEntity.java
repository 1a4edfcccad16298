package com.belrerio.gxcourt.entity;

/**
 * One consultation price tier: duration in minutes and cost in yuan.
 */
public class ChatFreeEntity {
    public static class DataBean {
        private Integer id;
        private String name;
        private Integer duration;
        private double cost;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Integer getDuration() {
            return duration;
        }

        public double getCost() {
            return cost;
        }
    }
}
