// Stand-in for DiscreteScrollView 1.x (com.yarolegovich.discretescrollview): scroll direction.
package com.yarolegovich.discretescrollview;

public enum DSVOrientation {
    HORIZONTAL
}
