/*
 * Supplies Boolean.FALSE as a no-argument Kotlin function; the shared FALSE_SUPPLIER instance
 * saves creating new ones.
 */
package com.jalvomex.ui.home;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ReturnFalseSupplier FALSE_SUPPLIER = new ReturnFalseSupplier();

    public ReturnFalseSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return Boolean.FALSE;
    }
}
