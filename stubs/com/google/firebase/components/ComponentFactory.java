// Stand-in for Firebase's ComponentFactory (not served): makes the component from its container.
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
