package com.jalvomex.ui.home;

import oc.Function0;

import pc.Lambda;

/**
 * A zero-argument function that always yields Boolean.FALSE.
 */
public final class ReturnFalseSupplier extends Lambda implements Function0 {
    public static final ReturnFalseSupplier FALSE_SUPPLIER = new ReturnFalseSupplier();

    public ReturnFalseSupplier() {
        super(0);
    }

    @Override
    public final Object c() {
        return Boolean.FALSE;
    }
}
