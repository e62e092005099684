// Stand-in for Caucho's record of where the cluster keeps a distributed object.
package com.caucho.http.distribution;

public class ObjectBacking {
}
