/*
 * Sorts an int array of key-value pairs by key, with each key at an even index and its value right
 * after it. A recursive quicksort leaves small subranges unsorted, and one insertion-sort pass
 * then finishes the whole range.
 */
package com.brisalia.xmlEngine;

public class FastQSort {
    /**
     * l and r count pairs, not array slots, so pair k occupies arr[2k] and arr[2k+1].
     */
    private static void QuickSort(int[] arr, int l, int r) {
        // Subranges where r - l is 4 or less, which is at most 5 pairs, are left for the insertion
        // sort.
        final int M = 4;

        if ((r - l) > M) {
            int i = (r + l) / 2;
            if (arr[2] > arr[2 * i])
                swap(arr, 2, 2 * i);
            if (arr[2] > arr[2 * r])
                swap(arr, 2, 2 * r);
            if (arr[2 * i] > arr[2 * r])
                swap(arr, 2 * i, 2 * r);

            int j = r - 1;
            swap(arr, 2 * i, 2 * j);
            i = l;
            int v = arr[2 * j];
            while (true) {
                while (arr[2 * (++i)] < v)
                    ;
                while (arr[2 * (--j)] > v)
                    ;
                if (j < i)
                    break;
                swap(arr, 2 * i, 2 * j);
            }
            swap(arr, 2 * i, 2 * (r - 1));
            QuickSort(arr, l, j);
            QuickSort(arr, i + 1, r);
        }
    }

    /**
     * Takes the array indices of two keys and swaps both the keys and the values that follow them.
     */
    private static void swap(int[] arr, int i, int j) {
        int T;
        T = arr[i];
        arr[i] = arr[j];
        arr[j] = T;
        T = arr[i + 1];
        arr[i + 1] = arr[j + 1];
        arr[j + 1] = T;
    }

    private static void InsertionSort(int[] arr, int lo0, int hi0) {
        for (int i = lo0 + 1; i <= hi0; i++) {
            int v = arr[2 * i];
            int w = arr[2 * i + 1];
            int j = i;
            // The strict greater-than stops at equal keys, so pairs with equal keys keep their
            // relative order in this pass.
            while (j > lo0 && arr[2 * (j - 1)] > v) {
                arr[2 * j] = arr[2 * (j - 1)];
                arr[2 * j + 1] = arr[2 * (j - 1) + 1];
                j--;
            }

            arr[2 * j] = v;
            arr[2 * j + 1] = w;
        }
    }

    /**
     * arr needs at least 2 * count ints; a count of 0 or 1 leaves it unchanged.
     */
    public static void sort(int[] arr, int count) {
        QuickSort(arr, 0, count - 1);
        InsertionSort(arr, 0, count - 1);
    }
}
