/*
 * Interface through which an object exposes its activity-scoped dependency component.
 */
package com.norvino.scena.di;

import com.norvino.scena.di.components.ActivityComponent;

public interface ActivityComponentInjector {
    ActivityComponent getComponent();
}
