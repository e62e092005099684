// Stand-in for Caucho's configuration node: a name and child nodes.
package com.caucho.util;

import java.util.ArrayList;

public class RegistryNode {
  private final String name;
  private final ArrayList<RegistryNode> children = new ArrayList<RegistryNode>();

  public RegistryNode(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  public ArrayList<RegistryNode> getChildren()
  {
    return children;
  }
}
