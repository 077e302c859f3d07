/*
 * ClassDescriptor implements it and TypeParameterDescriptor does not, so only classes expose
 * declared parameters.
 */
package descriptors;

import java.util.List;

public interface ParameterizedClassifier extends ClassifierDescriptor {
    List<TypeParameterDescriptor> getDeclaredTypeParameters();
}
