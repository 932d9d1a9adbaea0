/*
 * An empty public class with no fields or methods.
 */
package com.ralravel.forge.minicraft;

public class TextComponentBuilder
{
}
