// Stand-in for Firebase's ComponentContainer (not served): gives a component's dependencies.
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
