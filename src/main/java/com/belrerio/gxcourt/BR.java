package com.belrerio.gxcourt;

/**
 * Ids of the bindable properties of this module's layouts, in the order of DataBinderMapperImpl's
 * InnerBrLookup (0 "_all", 1 "card").
 */
public class BR {
    public static final int _all = 0;

    public static final int card = 1;
}
