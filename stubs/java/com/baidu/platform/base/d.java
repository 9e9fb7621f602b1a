// Stand-in for the Baidu search SDK's internal result callback (com.baidu.platform.base.d), which the
// tree's com.baidu.platform.core.a.e implements.
package com.baidu.platform.base;

public interface d<T> {

    void a(T result);
}
