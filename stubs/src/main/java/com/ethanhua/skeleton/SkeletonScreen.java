// Stand-in for skeleton (ethanhua, not served by the registry): the app only declares a field of
// this type and never creates or calls a skeleton screen.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
}
