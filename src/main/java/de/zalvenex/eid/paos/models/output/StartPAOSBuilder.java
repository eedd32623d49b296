package de.zalvenex.eid.paos.models.output;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "StartPAOS.startPAOS", generator = "Immutables")
public final class StartPAOSBuilder {
  private static final long INIT_BIT_CONTEXT_HANDLE = 0x1L;
  private static final long INIT_BIT_SLOT_HANDLE = 0x2L;
  private static final long INIT_BIT_SESSION_IDENTIFIER = 0x4L;
  private static final long INIT_BIT_USER_AGENT = 0x8L;
  private long initBits = 0xfL;

  private String contextHandle;
  private String slotHandle;
  private String sessionIdentifier;
  private UserAgent userAgent;
  private final List<Version> supportedApiVersionObjects = new ArrayList<Version>();

  public StartPAOSBuilder() {
  }

  public final StartPAOSBuilder contextHandle(String contextHandle) {
    checkNotIsSet(contextHandleIsSet(), "contextHandle");
    this.contextHandle = Objects.requireNonNull(contextHandle, "contextHandle");
    initBits &= ~INIT_BIT_CONTEXT_HANDLE;
    return this;
  }

  public final StartPAOSBuilder slotHandle(String slotHandle) {
    checkNotIsSet(slotHandleIsSet(), "slotHandle");
    this.slotHandle = Objects.requireNonNull(slotHandle, "slotHandle");
    initBits &= ~INIT_BIT_SLOT_HANDLE;
    return this;
  }

  public final StartPAOSBuilder sessionIdentifier(String sessionIdentifier) {
    checkNotIsSet(sessionIdentifierIsSet(), "sessionIdentifier");
    this.sessionIdentifier = Objects.requireNonNull(sessionIdentifier, "sessionIdentifier");
    initBits &= ~INIT_BIT_SESSION_IDENTIFIER;
    return this;
  }

  public final StartPAOSBuilder userAgent(UserAgent userAgent) {
    checkNotIsSet(userAgentIsSet(), "userAgent");
    this.userAgent = Objects.requireNonNull(userAgent, "userAgent");
    initBits &= ~INIT_BIT_USER_AGENT;
    return this;
  }

  public final StartPAOSBuilder addSupportedApiVersionObject(Version element) {
    this.supportedApiVersionObjects.add(Objects.requireNonNull(element, "supportedApiVersionObjects element"));
    return this;
  }

  public final StartPAOSBuilder addSupportedApiVersionObjects(Version... elements) {
    for (Version element : elements) {
      this.supportedApiVersionObjects.add(Objects.requireNonNull(element, "supportedApiVersionObjects element"));
    }
    return this;
  }

  public final StartPAOSBuilder addAllSupportedApiVersionObjects(Iterable<? extends Version> elements) {
    for (Version element : elements) {
      this.supportedApiVersionObjects.add(Objects.requireNonNull(element, "supportedApiVersionObjects element"));
    }
    return this;
  }

  public StartPAOS build() {
    checkRequiredAttributes();
    return StartPAOS.startPAOS(contextHandle, slotHandle, sessionIdentifier, userAgent, createUnmodifiableList(true, supportedApiVersionObjects));
  }

  private boolean contextHandleIsSet() {
    return (initBits & INIT_BIT_CONTEXT_HANDLE) == 0;
  }

  private boolean slotHandleIsSet() {
    return (initBits & INIT_BIT_SLOT_HANDLE) == 0;
  }

  private boolean sessionIdentifierIsSet() {
    return (initBits & INIT_BIT_SESSION_IDENTIFIER) == 0;
  }

  private boolean userAgentIsSet() {
    return (initBits & INIT_BIT_USER_AGENT) == 0;
  }

  private static void checkNotIsSet(boolean isSet, String name) {
    if (isSet) throw new IllegalStateException("Builder of startPAOS is strict, attribute is already set: ".concat(name));
  }

  private void checkRequiredAttributes() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<String>();
    if (!contextHandleIsSet()) attributes.add("contextHandle");
    if (!slotHandleIsSet()) attributes.add("slotHandle");
    if (!sessionIdentifierIsSet()) attributes.add("sessionIdentifier");
    if (!userAgentIsSet()) attributes.add("userAgent");
    return "Cannot build startPAOS, some of required attributes are not set " + attributes;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return unnamed.SharedHelpers.unmodifiableCopy(list);
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }
}
