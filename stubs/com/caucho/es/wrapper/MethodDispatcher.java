// Stand-in for the script engine's overload choice among a method's parameter lists.
package com.caucho.es.wrapper;

import com.caucho.es.Call;
import com.caucho.es.ESBase;
import com.caucho.es.ESBoolean;
import com.caucho.es.ESNumber;
import com.caucho.es.ESString;

public class MethodDispatcher {
  private static final int NO_FIT = Integer.MAX_VALUE;

  private final Class [][]argTypes;

  public MethodDispatcher(Class [][]argTypes)
  {
    this.argTypes = argTypes;
  }

  // the index of the parameter list that fits the arguments best, -1 when none does
  public int select(Call call, int argc)
  {
    int best = -1;
    int bestCost = NO_FIT;

    for (int i = 0; i < argTypes.length; i++) {
      if (argTypes[i].length != argc)
        continue;

      int cost = 0;
      for (int j = 0; j < argc && cost != NO_FIT; j++) {
        int argCost = cost(call.getArg(j, argc), argTypes[i][j]);
        cost = argCost == NO_FIT ? NO_FIT : cost + argCost;
      }

      if (cost < bestCost) {
        best = i;
        bestCost = cost;
      }
    }

    return best;
  }

  private static int cost(ESBase arg, Class type)
  {
    Object obj = arg.toJavaObject();

    if (obj == null)
      return type.isPrimitive() ? NO_FIT : 0;
    else if (arg instanceof ESString) {
      if (type == String.class)
        return 0;
      else if (type == char.class)
        return ((String) obj).length() == 1 ? 1 : NO_FIT;
      else if (type == CharSequence.class)
        return 2;
      else if (type == Object.class)
        return 3;
      return NO_FIT;
    }
    else if (arg instanceof ESNumber) {
      double d = arg.toNum();
      boolean whole = d == Math.rint(d);

      if (type == int.class)
        return whole && d == (int) d ? 0 : NO_FIT;
      else if (type == long.class)
        return whole ? 1 : NO_FIT;
      else if (type == short.class)
        return whole && d == (short) d ? 2 : NO_FIT;
      else if (type == byte.class)
        return whole && d == (byte) d ? 3 : NO_FIT;
      else if (type == double.class)
        return 4;
      else if (type == float.class)
        return 5;
    }
    else if (arg instanceof ESBoolean && type == boolean.class)
      return 0;

    if (type.isInstance(obj))
      return type == obj.getClass() ? 0 : type == Object.class ? 10 : 6;

    return NO_FIT;
  }
}
