package com.norvino.scena.domain.interactors.element;

import com.zalrivex.common.error.ErrorCore;
import com.zalrivex.domain.DomainCallback;
import com.norvino.scena.domain.models.ElementBiodynamic;

public interface ElementBiodynamicLevelRegulateInteractor {
    /**
     * temperature and level are handed unchanged to the repository's temperature regulation call.
     */
    void execute(int temperature, int level, ElementBiodynamic elementBiodynamic, boolean demoMode, DomainCallback<ElementBiodynamic, ErrorCore> callback);

    void initialize();

    void stop();
}
