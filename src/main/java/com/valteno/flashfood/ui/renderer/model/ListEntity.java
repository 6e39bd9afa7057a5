/*
 * Empty common base type that lets different wrapped models share one list.
 */
package com.valteno.flashfood.ui.renderer.model;

public class ListEntity {
}
