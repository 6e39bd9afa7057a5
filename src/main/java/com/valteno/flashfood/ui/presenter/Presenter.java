package com.valteno.flashfood.ui.presenter;

/**
 * Base of the presenters, each bound to the kind of view it drives.
 */
public abstract class Presenter<V extends AbstractView> {
}
