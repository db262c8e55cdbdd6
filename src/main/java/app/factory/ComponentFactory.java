/*
 * Returns a new DefaultComponent on each call to create.
 */
package app.factory;

import component.Component;
import component.DefaultComponent;

public class ComponentFactory {

    public Component create() {
        return new DefaultComponent();
    }
}
