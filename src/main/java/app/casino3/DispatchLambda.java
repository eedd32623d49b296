package app.casino3;

import androidx.collection.MutableObjectIntMap;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import app.ui.LambdaDispatcher;

import composable.ComposableContent;
import composable.IntRef;

import descriptors.SerialDescriptor;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import lazy.LazyListScope;

import listkeys.ListKeyLambda;

import navtypes.NavTypeResolver;

import runtime.DerivedState;

import serialization.Serializer;

import snapshot.StateObject;

/**
 * One Function1 shared by three unrelated bodies; variant picks which one runs, and first, second
 * and third are cast to different types per variant, so a constructor and its variant must always
 * agree.
 */
public final class DispatchLambda implements Function1 {
    public final int variant;
    public final Object first;
    public final int index;
    public final Object second;
    public final Object third;

    public DispatchLambda(int index, int variant, Object first, Object second, Object third) {
        this.variant = variant;
        this.first = first;
        this.index = index;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    // Variant 0 fills a lazy list with one item per category, keyed per element
                    // and rendered by CategoryListItemContent.
                    List categories = (List) this.first;
                    Function1 onCategoryClick = (Function1) this.second;
                    LambdaDispatcher target = (LambdaDispatcher) this.third;
                    LazyListScope scope = (LazyListScope) argument;
                    int size = categories.size();
                    ListKeyLambda keys = new ListKeyLambda(categories, 5);
                    CategoryListItemContent content = new CategoryListItemContent(categories, this.index, onCategoryClick, target);
                    // The item count is taken from the list once here, so items added later are
                    // not shown until this lambda runs again.
                    scope.items(size, null, keys, new ComposableContent(content, -1091073711, true));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    DerivedState derivedState = (DerivedState) this.first;
                    IntRef nestingLevel = (IntRef) this.second;
                    MutableObjectIntMap dependencies = (MutableObjectIntMap) this.third;
                    // Reading the derived state from inside its own calculation would recurse
                    // forever, so it is rejected at once.
                    if (argument == derivedState) {
                        throw new IllegalStateException("A derived state calculation cannot read itself");
                    }
                    // Keeps the lowest relative nesting level at which each state object was read
                    if (argument instanceof StateObject) {
                        // The level is stored relative to index; a state read first at level 3
                        // with index 1 stores 2, and a later read at level 1 lowers it to 0, never
                        // raising it.
                        dependencies.set(argument, Math.min(nestingLevel.value - this.index, dependencies.getOrDefault(argument, Integer.MAX_VALUE)));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default branch configures one navigation argument from element index of
                    // the serializer's descriptor.
                    Serializer serializer = (Serializer) this.first;
                    Map typeMap = (Map) this.second;
                    String fieldName = (String) this.third;
                    NavArgumentBuilder builder = (NavArgumentBuilder) argument;
                    SerialDescriptor descriptor = serializer.getDescriptor();
                    int elementIndex = this.index;
                    SerialDescriptor element = descriptor.elementDescriptor(elementIndex);
                    boolean nullable = element.isNullable();
                    NavType type = NavTypeResolver.resolveNavType(element, typeMap);
                    // A null type means neither the descriptor nor typeMap knows this element, so
                    // the route cannot be built and the message names field, element type, route
                    // type and map.
                    if (type == null) {
                        throw new IllegalArgumentException(NavTypeResolver.unknownTypeMessage(fieldName, element.serialName(), serializer.getDescriptor().serialName(), typeMap.toString()));
                    }
                    builder.setType(type);
                    builder.setNullable(nullable);
                    // An optional element has a default value the navigation side cannot see, so
                    // it is only flagged as present.
                    if (serializer.getDescriptor().isElementOptional(elementIndex)) {
                        builder.setUnknownDefaultValuePresent$navigation_common_release(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always builds variant 1, the derived-state dependency recorder.
     */
    public DispatchLambda(DerivedState derivedState, IntRef nestingLevel, MutableObjectIntMap dependencies, int index) {
        this.variant = 1;
        this.first = derivedState;
        this.second = nestingLevel;
        this.third = dependencies;
        this.index = index;
    }
}
