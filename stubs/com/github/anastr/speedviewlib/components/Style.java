/* Stand-in for speedviewlib's Style enum: only the BUTT constant the project uses (not the library's code). */
package com.github.anastr.speedviewlib.components;

public enum Style {
    BUTT
}
