package com.zalrivex.datasource.mapper;

import java.util.List;

/**
 * Converts between a model T and its source type S.
 */
public interface Mapper<T, S> {

    T transform(S source);

    List<T> transform(List<S> sources);

    S transformInverse(T target);

    List<S> transformInverse(List<T> targets);
}
