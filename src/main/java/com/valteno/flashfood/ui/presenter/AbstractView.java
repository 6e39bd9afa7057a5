/*
 * Empty marker interface that presenter view contracts, such as MainPresenter.View, extend.
 */
package com.valteno.flashfood.ui.presenter;

public interface AbstractView {
}
