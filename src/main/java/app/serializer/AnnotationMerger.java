/*
 * Expands an array of annotations into an AnnotationSet that also holds their meta-annotations,
 * walking deeper only through annotations the introspector reports as mergeable and always
 * skipping Target and Retention. Every step reassigns the set returned by `with`, so callers must
 * use the returned set. merge and mergeWith add each given annotation unconditionally, while
 * addAnnotations skips ones already present. The class also offers factories for arrays of fresh
 * PropertyDef objects.
 */
package app.serializer;

import app.core2.TypeUtil;

import app.input.PropertyDef;

import app.support.MemberIntrospector;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import unnamed.Marker;

public class AnnotationMerger {
   /**
    * Shared zero-length array; it is not final, so reassigning it would affect every caller.
    */
   public static Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];
   public static PropertyDef[] EMPTY_PROPERTIES = new PropertyDef[0];

   /**
    * Decides which annotations are expanded; every merge method calls isMergeable on it, so it
    * must be set before any merge.
    */
   public MemberIntrospector introspector;

   @Marker
   public AnnotationMerger(MemberIntrospector introspector) {
      this.introspector = introspector;
   }

   /**
    * Meta-annotations of type {@link Target} and {@link Retention} are skipped
    * while merging.
    * 
    * @param ann
    *           Meta-annotation to check.
    * 
    * @return True if the annotation is a {@link Target} or {@link Retention}.
    */
   @Marker()
   public static boolean isTargetOrRetention(Annotation ann) {
      return (ann instanceof Target) || (ann instanceof Retention);
   }

   /**
    * Starts from an empty set, so the result holds only the given annotations and what they expand
    * to.
    */
   @Marker()
   public AnnotationSet merge(Annotation[] annotations) {
      AnnotationSet allAnnotations = AnnotationSet.empty();
      for (Annotation annotation : annotations) {
         allAnnotations = allAnnotations.with(annotation);
         if (introspector.isMergeable(annotation))
            allAnnotations = mergeRecursively(allAnnotations, annotation);
      }
      return allAnnotations;
   }

   @Marker()
   public AnnotationSet addAnnotations(AnnotationSet all, Annotation[] annotations) {
      for (Annotation annotation : annotations) {
         if (all.contains(annotation))
            continue;
         all = all.with(annotation);
         if (introspector.isMergeable(annotation)) {
            all = addMetaAnnotations(all, annotation);
         }
      }
      return all;
   }

   @Marker()
   public AnnotationSet mergeRecursively(AnnotationSet allAnnotations, Annotation annotation) {
      for (Annotation metaAnnotation : TypeUtil.metaAnnotations(annotation.annotationType())) {
         if (isTargetOrRetention(metaAnnotation))
            continue;
         if (introspector.isMergeable(metaAnnotation)) {
            if (!allAnnotations.contains(metaAnnotation))
               allAnnotations = mergeRecursively(allAnnotations.with(metaAnnotation), metaAnnotation);
         } else {
            // Non-mergeable meta-annotations are added but never walked, so the search stops at
            // them.
            allAnnotations = allAnnotations.with(metaAnnotation);
         }
      }
      return allAnnotations;
   }

   @Marker()
   public AnnotationSet addMetaAnnotations(AnnotationSet all, Annotation annotation) {
      for (Annotation metaAnnotation : TypeUtil.metaAnnotations(annotation.annotationType())) {
         if (isTargetOrRetention(metaAnnotation))
            continue;
         if (all.contains(metaAnnotation))
            continue;
         all = all.with(metaAnnotation);
         // Only mergeable meta-annotations are walked; others remain as plain members of the set.
         if (!introspector.isMergeable(metaAnnotation)) {
            continue;
         }
         all = mergeRecursively(all, metaAnnotation);
      }
      return all;
   }

   @Marker()
   public AnnotationSet mergeWith(AnnotationSet allAnnotations, Annotation[] annotations) {
      for (Annotation annotation : annotations) {
         allAnnotations = allAnnotations.with(annotation);
         if (introspector.isMergeable(annotation))
            allAnnotations = mergeRecursively(allAnnotations, annotation);
      }
      return allAnnotations;
   }

   @Marker
   public static PropertyDef[] newProperties(int length) {
      // Zero length returns the shared empty array rather than a new one.
      if (length == 0)
         return EMPTY_PROPERTIES;
      PropertyDef[] result = new PropertyDef[length];
      // Each slot gets its own new PropertyDef, so no element is null or shared.
      for (int i = 0; i < length; i++) {
         result[i] = newProperty();
      }
      return result;
   }

   @Marker
   public static PropertyDef newProperty() {
      return new PropertyDef();
   }

}
