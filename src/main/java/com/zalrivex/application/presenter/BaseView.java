/*
 * Progress and error display calls for screens driven by a presenter.
 */
package com.zalrivex.application.presenter;

import com.zalrivex.common.error.ErrorCore;

public interface BaseView {

    void displayProgressView();

    void hideProgressView();

    void displayError(ErrorCore error);

    void hideError();
}
